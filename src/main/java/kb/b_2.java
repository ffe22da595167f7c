package kb;

/**
 * {@link json.AppSession} under the name the splash screen builds its empty settings request by.
 */
public class b_2 extends json.AppSession {
}
