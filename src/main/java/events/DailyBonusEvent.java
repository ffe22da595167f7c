/*
 * Immutable event that pairs a request code with the bonus data, so a receiver can check the code
 * before it uses the bonus.
 */
package events;

import com.zalvirix.vicalling.vichat.videocall.model.DailyBonus;

/**
 * Bus event carrying the daily bonus state; code 3 asks the main screen to show the bonus dialog.
 */
public class DailyBonusEvent {
    public final int code;
    public final DailyBonus bonus;

    public DailyBonusEvent(int code, DailyBonus bonus) {
        this.code = code;
        this.bonus = bonus;
    }
}
