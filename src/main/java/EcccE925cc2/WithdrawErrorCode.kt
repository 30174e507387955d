/*
 * The two outcomes a withdraw or pre-pay callback reports back.
 */
package EcccE925cc2

enum class WithdrawErrorCode {
    SUCCESS,
    FAILED,
}
