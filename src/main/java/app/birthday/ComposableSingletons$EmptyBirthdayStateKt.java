package app.birthday;

/**
 * The empty birthday state's lambdas that capture nothing, made once: the add button's label.
 */
public final class ComposableSingletons$EmptyBirthdayStateKt {
    public static final ComposableSingletons$EmptyBirthdayStateKt INSTANCE = new ComposableSingletons$EmptyBirthdayStateKt();

    public static final fv.q_2<Object, Object, Object, Object> addButtonContent = AddButtonContent.INSTANCE;

    private ComposableSingletons$EmptyBirthdayStateKt() {}
}
