package tradeapp;

import java.util.Calendar;
import java.util.Date;
import javax.swing.JButton;

public final class ClockButton extends JButton {
    private Thread timer = null;
    static int instances = 0;

    public ClockButton() {
        super("Clock");

        try {
            if (this.timer == null) {
                this.timer = new CounterThread(this);
                // Priority 1 is Thread.MIN_PRIORITY.
                this.timer.setPriority(1);
                this.timer.start();
            }

            this.updateTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateTime() {
        // At -1 the text is left unchanged.
        if (Vtrade.cipherId != -1L) {
            // Adds the offset to local time; characters 11 to 19 are HH:mm:ss.
            long millis = Calendar.getInstance().getTimeInMillis() + Vtrade.cipherId;
            // time-of-day part of Date.toString()
            this.setText((new Date(millis)).toString().substring(11, 20));
        }

    }
}
