// Stand-in under an invented name: a static key and value of the app's theme file that R8 left read in
// ThemeColors' class initializer (class-init keep); the key is unused and the value, kept in ThemeColors.themeId,
// is read by nothing: the packed colour of colorPrimary.
package config;

public final class AppConfig {
    public static final ConfigKey CONFIG_KEY = new ConfigKey();
    public static final long DEFAULT_VALUE = 0xFF00695CL << 32;

    private AppConfig() {}

    public static final class ConfigKey {
        ConfigKey() {}
    }
}
