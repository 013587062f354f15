/*
 * An empty type with no fields or methods, passed to HomeViewModel as its actor.
 */
package com.talvitia.collection.widget.year.home;

public final class HomeActor {}
