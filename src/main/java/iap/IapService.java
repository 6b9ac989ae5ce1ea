package iap;

/** An in-app purchase service (BillingManager). */
public interface IapService {
}
