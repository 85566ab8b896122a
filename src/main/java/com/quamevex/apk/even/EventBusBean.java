/*
 * Carries one message through an event bus: an int state, set in the constructor, tells
 * subscribers what happened, and an optional Object payload carries the data. The constants name
 * the states in use.
 */
package com.quamevex.apk.even;

public class EventBusBean {
    public static final int HOME_QX_RESULT = 1;
    public static final int ANALY_FOLLOW = 2;
    public static final int ANALY_PAY_RESULT = 3;
    public static final int BILL_REFRESH = 4;
    public static final int PAY_SUCCESS = 5;
    public static final int FOOTBALL_HEAD_INFO = 6;
    public static final int FOOTBALL_TXTLIVE = 7;
    public static final int SCORE_FOOTBALL = 1;
    public static final int BASKETBALL_HEAD_INFO = 9;
    public static final int BASKETBALL_SOCKET_DATAINFO = 10;
    public static final int BASKETBALL_SOCKET_LIVEINFO = 11;
    public static final int MINE_USERINFO = 0;
    /**
     * Set only by the constructor or setState; subscribers compare it with the constants above to
     * decide how to handle the event.
     */
    private int state;
    /**
     * Stays null until setMessage is called, so receivers of a state-only event must not rely on
     * it.
     */
    private Object message;

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only the state is taken here; attach any payload afterwards with setMessage before posting.
     */
    public EventBusBean(int state) {
        this.state = state;
    }
}
