package components;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/** The view model component: the view models it builds, by class name (Hilt's ViewModelComponent role). */
public abstract class ViewModelComponentBase {
    public abstract Map<String, vu.a_2<ViewModel>> getHiltViewModelMap();
}
