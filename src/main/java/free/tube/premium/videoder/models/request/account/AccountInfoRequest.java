/*
 * Declares an empty request body type for account info, with no fields and no context.
 */
package free.tube.premium.videoder.models.request.account;

public class AccountInfoRequest {
}
