/*
 * Orders rewards by their state in natural order; with compareValues, a reward whose state is null
 * sorts first.
 */
package app.rewards

import com.zentenia.evocinemas.repository.model.elevate.MemberRewardResponseModel

class StateComparator<T> : Comparator<MemberRewardResponseModel.Data.Reward> {

    //order by state
    override fun compare(
        o1: MemberRewardResponseModel.Data.Reward,
        o2: MemberRewardResponseModel.Data.Reward
    ): Int {
        return compareValues(
            o1.state,
            o2.state,
        )
    }
}
