package accountremove

/**
 * An event of the account removal form.
 */
sealed class AccountRemoveSubmitEvent
