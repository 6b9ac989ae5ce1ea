package drawermodel;

/** A profile row of the drawer's account header: its identifier (0 set up now, 1 the header, else the account). */
public interface Profile<T> {
    long getId();
}
