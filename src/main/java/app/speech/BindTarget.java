package app.speech;

/**
 * What a Google connector sign-in asks access for. The ordinal picks the scope set in
 * ConnectorsCallback: 0 sign-in only, 1 mail, 2 calendar, 3 mail and calendar.
 */
public enum BindTarget {
    SIGN_IN,
    BIND_EMAIL,
    BIND_CALENDAR,
    BIND_ALL
}
