/*
 * An immutable value type that holds an app's name, version name and version code. Its equality,
 * hashing and text form use all three fields.
 */
package com.talvitia.core.uikit.components.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    private final String name;
    private final String versionName;
    private final int versionCode;

    public AppInfo(String name, String versionName, int versionCode) {
        // The name and the version name must not be null, because a null fails here with an
        // exception that names the parameter. This is what lets hashCode call hashCode on both
        // fields without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.name = name;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public final String getName() {
        return this.name;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) obj;
        if (!Intrinsics.areEqual(this.name, appInfo.name) || !Intrinsics.areEqual(this.versionName, appInfo.versionName) || this.versionCode != appInfo.versionCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order name, version name, code, multiplying by 31 at each step.
        // For example, hashes 1 and 2 with code 3 give (1*31+2)*31+3 = 1026, so swapping fields
        // changes the result.
        return (((this.name.hashCode() * 31) + this.versionName.hashCode()) * 31) + Integer.hashCode(this.versionCode);
    }

    @Override
    public String toString() {
        return "AppInfo(name=" + this.name + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ')';
    }
}
