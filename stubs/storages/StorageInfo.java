package storages;

/** Stand-in: storage-chooser's (JitPack only, not served) storage volume: its name, label, free memory text and path. */
public class StorageInfo {
    public String name;
    public String label;
    public String memory;
    public String path;
}
