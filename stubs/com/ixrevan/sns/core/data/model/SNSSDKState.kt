// Stand-in for the KYC SDK behind com.ixrevan.sns (not served here): the state of the applicant's
// verification as the SDK reports it.
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    data object Initial : SNSSDKState()

    data object Ready : SNSSDKState()

    data object Incomplete : SNSSDKState()

    /** Documents are submitted and wait for review. */
    data object Pending : SNSSDKState()

    data object Approved : SNSSDKState()

    data object TemporarilyDeclined : SNSSDKState()

    data object FinallyRejected : SNSSDKState()

    class ActionCompleted : SNSSDKState()

    class Failed : SNSSDKState()
}
