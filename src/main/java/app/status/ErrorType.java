package app.status;

/**
 * Error kinds; ORDER_ERR is the only one defined.
 */
public enum ErrorType {
    ORDER_ERR
}
