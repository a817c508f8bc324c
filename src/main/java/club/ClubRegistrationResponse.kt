package club

/**
 * Text form is prefixed JalreNoRegistrationResponse; result may be null.
 */
data class ClubRegistrationResponse(
    val data: ClubData,
    val result: ClubRegistrationResult?
) {
    override fun toString(): String = "JalreNoRegistrationResponse(data=$data, result=$result)"
}
