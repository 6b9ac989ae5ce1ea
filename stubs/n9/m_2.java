// Stand-in: Fresco's ImagePipelineFactory flag under a minified name (Fresco is not in the build): a = the pipeline
// was configured by the app.
package n9;

public final class m_2 {
    public static boolean a;

    private m_2() {
    }
}
