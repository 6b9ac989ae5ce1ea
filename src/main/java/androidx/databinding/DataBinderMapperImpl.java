package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands on to the app's own mapper, which collects those of
 * the almanac and library modules. The app's mapper is named, so the runtime loads it when it first looks a layout up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.velrobex.yunocalendar");
    }
}
