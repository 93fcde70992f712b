/*
 * Orders rewards by activation time, using available_at for a reward never activated; a reward
 * with both fields null sorts first under compareValues.
 */
package app.rewards

import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel

class ActivationTimeComparator<T> : Comparator<MemberRewardResponseModel.Data.Reward> {

    //order by activationTime
    override fun compare(
        o1: MemberRewardResponseModel.Data.Reward,
        o2: MemberRewardResponseModel.Data.Reward
    ): Int {
        return compareValues(
            o1.activated_at ?: o1.available_at,
            o2.activated_at ?: o2.available_at,
        )
    }
}
