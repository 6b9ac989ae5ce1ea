// Stand-in for the slide model of the slider library ir.apend.slider (com.github.apendir:slider, only on JitPack,
// not served), under the name the app imports: a slide's id, image address and corner radius.
package slider;

public class SliderItem {
    public int id;
    public String imgURL;
    public int imageCorner;

    public SliderItem(int id, String imgURL, int imageCorner) {
        this.id = id;
        this.imgURL = imgURL;
        this.imageCorner = imageCorner;
    }
}
