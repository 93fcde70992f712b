/*
 * Orders rewards by used_at descending, because o2 is compared to o1; with compareValues, a null
 * used_at sorts last.
 */
package app.rewards

import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel

class UsedAtComparator<T> : Comparator<MemberRewardResponseModel.Data.Reward> {

    override fun compare(
        o1: MemberRewardResponseModel.Data.Reward,
        o2: MemberRewardResponseModel.Data.Reward
    ): Int {
        return compareValues(o2.used_at, o1.used_at)
    }
}
