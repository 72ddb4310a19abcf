package aws.sdk.kotlin.services.iotdeviceadvisor.model

/**
 * How a device authenticates when it connects; sent as its string value.
 */
enum class AuthenticationMethod(val value: String) {
    X509ClientCertificate("X509ClientCertificate"),
    /**
     * Sent in the GetEndpoint query as authenticationMethod=SignatureVersion4.
     */
    SignatureVersion4("SignatureVersion4"),
}
