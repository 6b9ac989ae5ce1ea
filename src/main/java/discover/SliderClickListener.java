package discover;

/** A tap on a banner slide, by the slide's id. */
public interface SliderClickListener {
    void onItemClick(int id);
}
