// Stand-in for the payment sheet's update-card view-model (com.stripe:paymentsheet, not served): its repositories and the card's id
package I7

import androidx.lifecycle.ViewModel

class d_2(
    val analytics: M6.d_2,
    val replyNotes: t7.v_2,
    val activityLog: z9.i_2,
    val feed: s7.X_2,
    val cardId: String?,
) : ViewModel()
