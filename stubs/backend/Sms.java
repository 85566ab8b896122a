package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SMS gateway, an outside service: a code "sent" to a number is written to the
 * backend's log, and lastCode returns it.
 */
public class Sms {

    private final Map<String, String> sent = new ConcurrentHashMap<>();

    void send(String mobile, String code) {
        sent.put(mobile, code);
        System.out.println("[backend sms] " + mobile + ": " + code);
    }

    public String lastCode(String mobile) {
        return sent.get(mobile);
    }
}
