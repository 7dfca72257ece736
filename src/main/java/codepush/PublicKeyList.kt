/*
 * Holds the key list that SignatureVerifier walks. An update is accepted when any one key verifies
 * it, so each added key widens what the app accepts and each removed key narrows it.
 */
package codepush

// Base64 X.509 RSA public keys that may sign code-push bundles and updates. The one here is the
// development key (its private half is in the tests' data); a release build replaces it.
object PublicKeyList {
    val keys: List<String> = listOf(
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAskVd/dxHV5TuBYAMwQfUz80M9HANwphV1BRsIHJm6pMLxVb1AC+iGvuD/YcRiTgPxFKDJV4zgcckE2+oaUkq90z7B1JFuYkYKyHO0pByNY+uDRZjxTTx5tB/58ru6OOVVRXd5QJakEoNpo3VaTXaQNz0NIaEvxgmZCZbpmKopHgx8GvzK4af55CvLhArrPXlDe7ouGoOyUmJ7Co9H8V/Uo1ZwgEiAVp6l+CE66pdpg3tlH9/omcI4vOx4NLI88QT8clNmvgf5P6h7pYDTK7sqkvLkkPa0vcrRNhZ7U6dqTEZAcOGPscFU7OyIHKlgkV4ydAp6V8255s04SUWjgLIbQIDAQAB"
    )
}
