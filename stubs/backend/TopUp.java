package backend;

/**
 * Stand-in for the top-up payment service behind api/v1/recharge/create, an outside service: it
 * answers unpaid. Only test code may call setPaid.
 */
public class TopUp {

    private volatile boolean paid;

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    boolean paid() {
        return paid;
    }
}
