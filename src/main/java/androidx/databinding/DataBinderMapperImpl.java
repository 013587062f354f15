package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks for every layout: it joins the app module's mapper
 * and, through its dependencies, the core library's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.talvitia.collection.widget.year.DataBinderMapperImpl());
    }
}
