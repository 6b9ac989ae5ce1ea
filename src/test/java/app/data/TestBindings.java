package app.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Until the app's binding mapper (com.velrobex.yunocalendar.DataBinderMapperImpl) is in the build, tests hand the
 * data-binding runtime the layout-to-binding entries of the layouts they inflate, as that mapper has them.
 */
public final class TestBindings {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static boolean registered;

    private TestBindings() {
    }

    public static synchronized void map(int layoutId, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
        if (registered) {
            return;
        }
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                    BiFunction<DataBindingComponent, View, ViewDataBinding> make = BINDINGS.get(layoutId);
                    return make == null ? null : make.apply(component, view);
                }

                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                    return null;
                }

                @Override
                public int getLayoutId(String tag) {
                    return 0;
                }

                @Override
                public String convertBrIdToString(int localId) {
                    return null;
                }
            });
            registered = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
