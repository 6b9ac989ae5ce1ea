package components;

import app.data.DataManager;

/**
 * What the worker factories take from the application's component (SingletonCImpl passes itself to each factory):
 * its DataManager binding, the one the view models and MainService get.
 */
public interface WorkerComponent {
    DataManager getDataManager();
}
