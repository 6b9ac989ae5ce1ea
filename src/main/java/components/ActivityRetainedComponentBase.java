package components;

/** The component that outlives an activity's configuration changes (Hilt's ActivityRetainedComponent role). */
public abstract class ActivityRetainedComponentBase {
    public abstract yr.a_2 getActivityRetainedLifecycle();

    public abstract bs.a_2 activityComponentBuilder();
}
