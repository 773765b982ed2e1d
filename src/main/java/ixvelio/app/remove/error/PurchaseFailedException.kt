package ixvelio.app.remove.error

/** Recorded when a purchase of a premium product fails, with the product and the billing error. */
class PurchaseFailedException(message: String) : Exception(message)
