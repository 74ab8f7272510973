package stream.details;

import common.Described;

import payment.PaymentDetails;

import payment.PaymentSession;

/**
 * StreamDetailsSource — a {@link PaymentSession} that is also {@link Described}
 * and exposes its {@link PaymentDetails}.
 */
public interface StreamDetailsSource extends PaymentSession, Described {
    /**
     * Details of this session, offered alongside what PaymentSession and Described provide.
     */
    PaymentDetails getDetails();
}
