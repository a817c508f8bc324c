/*
 * Holds a fixed, read-only list of 23 operation-name strings. Each one is a 64-character lowercase
 * hexadecimal string, and no entry repeats. Because the holder is a Kotlin object, the list is
 * built once, the first time the object is used, and is then shared by all readers.
 */
package pl.valvotra.data.api

object AllCartOperationNamesProvider {

    /**
     * Entries are compared as exact strings. Changing a single character in one of them makes it a
     * different name, and adding or removing an entry changes the count from 23.
     */
    val cartOperationNames = listOf(
        "cdec27907a0d8c88005bce9027d1a1bddfdc2839cad268151f3d28e1790ed6ab",
        "2ed13355ca6de5a7d7b1d7e779a8f4c9604035e8e958ee8ac8401b58b9113740",
        "41d5739b49438d006dcb2e3ddbec5b8c2fbdaa6d4b8ed08467e5163141eb206a",
        "4ad0bdddbe79c8d83497af8903009f3bd210d4a632d52db06bf02fce02a342a3",
        "812f9e89ca5514ceae96c85a185c0ec81593d7d9722f039ff09fe849b4a3db9a",
        "505b3ed79c698193a4eca0b45d5bfc3e715fedb309c832d1500b5f5305ced515",
        "3259d308e69faf8ee00dc4261da338c1e1b88f5a2bb29d79f6bc20ea87b4b7d3",
        "d980ebedde5d05f89ec47ccd5da6cd8fe83fc2213b2a6782d2444f30a664cdc1",
        "84672dd857c41fbf4545a8c11872c157ba29dee33f21bb816c162d4b5e4d44c0",
        "30fa8bde821431f5be4b150795283d78aabf506463f0b832e44daee772af93b4",
        "28cd5afba6533e7940ad4d8f5df01368d3f2a607b0e6645c5d39114f5d21ac82",
        "d885498946626890e31b1f097f4a064d2bb31e829d81d5a7cba07c8cf4fa7725",
        "72e2787715a2418414cbaed986ee98f61b0190ce663af387641d6f9899278528",
        "64d85ec8cfca8dccf15e0742b33a8f25f7ee5e2055ef9193abd84c074b7c7817",
        "9b2aff418f66284c17e5a0f9513f70bec4572ff1e09037e643a57d592612b783",
        "1374d368ccdbc01b597224710eb7d6e5be2277fd3e524fb5c1e6ae924ec0d57f",
        "ae342b4fdb8c641eee5317e24de6637fae73c549a366ce436507748cdcafd48b",
        "1df40b80fdbab0f2c9774042165fd43baee781899fe1c24d948208a37b268aef",
        "f3fc0f0e61a14739603b6cf75e44b89a98ac9bfce1b695f10d504c47c1999966",
        "cfa0f0bf2b92f4c9be9e5ea55a97446b0cfa3c7bf33fe2f88d3159c781bc10d5",
        "a9a48efb3d8bbde3b511f4a76a7a7521441dbcd302ef9215926e34692962d84a",
        "48d3ffc02726780c5ce0644c24ba55371c46b6a0747f539b2bafee9b8f3bf4a9",
        "6e3d6644327aed5910d0fc1e1ad16d4f1e7d8cf822d84506c71cf45797886cd8"
    )
}
