/*
 * Throwable holding GraphQL error triples; its message is rebuilt on every read.
 */
package pl.valvotra.domain.exceptions

class MagentoError(val errors: List<Triple<MagentoErrorCode, String, String>>) : Throwable() {
    /**
     * Each triple adds a line "CODE - second from: third" under the header; an empty list gives
     * just the header.
     */
    override val message: String
        get() {
            var resultString = "GraphQL Exceptions:"
            errors.forEach {
                with(it) {
                    resultString += "\n${first.name} - ${second} from: $third"
                }
            }
            return resultString
        }
}
