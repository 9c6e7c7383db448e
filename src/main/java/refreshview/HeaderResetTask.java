package refreshview;

/**
 * Puts a refresh header back to its pull-to-refresh state (posted after a refresh is done).
 */
public class HeaderResetTask implements Runnable {
    public final RefreshHeaderView header;

    public HeaderResetTask(RefreshHeaderView header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.setState(RefreshHeaderView.STATE_NORMAL);
    }
}
