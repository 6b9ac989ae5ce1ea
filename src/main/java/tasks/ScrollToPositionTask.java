package tasks;

import app.notes.NotesFragment;

/** Scrolls a notes page's list to a row (the note of the day asked for). */
public final class ScrollToPositionTask implements Runnable {
    private final int position;
    private final NotesFragment fragment;

    public ScrollToPositionTask(int position, NotesFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.recyclerView.smoothScrollToPosition(position);
        }
    }
}
