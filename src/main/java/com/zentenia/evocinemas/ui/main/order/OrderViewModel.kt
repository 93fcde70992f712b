/*
 * Holds the shared repository that the food-and-drinks screen reads stored JSON from.
 */
package com.zentenia.evocinemas.ui.main.order

import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.SharedRepo

class OrderViewModel(val sharedRepo: SharedRepo) : NetworkStatusViewModel()
