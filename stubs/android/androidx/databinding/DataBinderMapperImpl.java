// Stand-in for the mapper that the data-binding compiler writes into the app (DataBindingUtil loads it by this name).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, as the runtime finds a feature module's mapper: the app's mapper is not always in the build.
        addMapper("com.zentenia.evocinemas");
    }
}
