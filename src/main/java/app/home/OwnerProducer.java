package app.home;

/**
 * The owner supplier that OwnerSupplier's kinds 16 and 17 call (this is the one member they
 * use): invoke returns the ViewModelStoreOwner.
 */
public interface OwnerProducer {
    Object invoke();
}
