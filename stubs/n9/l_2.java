// Stand-in: Fresco's ImagePipelineFactory under a minified name (Fresco is not in the build): j = initialize,
// which keeps the pipeline configuration for the app.
package n9;

public final class l_2 {
    private static i_2 config;

    private l_2() {
    }

    public static synchronized void j(i_2 pipelineConfig) {
        config = pipelineConfig;
    }

    public static synchronized i_2 config() {
        return config;
    }
}
