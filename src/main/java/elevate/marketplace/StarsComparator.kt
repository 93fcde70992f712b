/*
 * Orders reward items by their stars value, ascending, and equal values compare as 0.
 */
package elevate.marketplace

import com.zentenia.evocinemas.repository.model.elevate.OauthRewardsResponseModel

class StarsComparator : Comparator<OauthRewardsResponseModel.Data> {
    override fun compare(first: OauthRewardsResponseModel.Data, second: OauthRewardsResponseModel.Data): Int =
        compareValues(first.stars, second.stars)
}
