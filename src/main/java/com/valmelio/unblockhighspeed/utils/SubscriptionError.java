/*
 * Enumerates billing failures, each carrying the message text that getErrorMessage returns. The
 * _GP and _HMS variants differ only in the store named in their text. MANAGE_ERROR_GP and
 * MANAGE_ERROR_HMS carry identical messages, so telling them apart requires comparing the
 * constants, not the messages.
 */
package com.valmelio.unblockhighspeed.utils;

public enum SubscriptionError {
    UNKNOWN_PURCHASE_ERROR("Unknown error. You are not charged."),
    PURCHASE_STATE_ERROR_GP("Unable to verify your subscription. Please check your Google Play account and try again."),

    PURCHASE_STATE_ERROR_HMS("Unable to verify your subscription. Please check your App Gallery payment account and try again."),
    CANCELLED_BY_USER("Purchase cancelled by user."),
    ACKNOWLEDGE_PURCHASE_ERROR("Failed to acknowledge purchase. Please try again."),
    BILLING_CLIENT_ERROR_GP("Unable to communicate with Google Play. Please check your Google Play account and try again."),
    BILLING_CLIENT_ERROR_HMS("Unable to communicate with App Gallery. Please check your App Gallery payment account and try again."),
    PACKAGE_RETRIEVE_ERROR("Unable to get PRO packages. Please try again."),
    MANAGE_ERROR_GP("Unable to manage subscription now. Please try again."),
    MANAGE_ERROR_HMS("Unable to manage subscription now. Please try again.");
    private final String errorMessage;

    SubscriptionError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
