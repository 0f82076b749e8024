// Stand-in for the KYC SDK behind com.ixrevan.sns (not served here): how the verification flow ended.
package com.ixrevan.sns.core.data.model

sealed class SNSCompletionResult {
    /** The flow ran to its end; the outcome is the SNSSDKState passed along. */
    data object SuccessTermination : SNSCompletionResult()
}
