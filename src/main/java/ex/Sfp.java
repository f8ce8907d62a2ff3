package ex;

/**
 * The caller's connection to one card: the connected client and the slot the card sits in.
 */
public class Sfp {

	private final Client client;
	private final int slot;

	public Sfp(Client client, int slot) {
		this.client = client;
		this.slot = slot;
	}

	public Client getConnectedClient() {
		return client;
	}

	public int getSlot() {
		return slot;
	}
}
