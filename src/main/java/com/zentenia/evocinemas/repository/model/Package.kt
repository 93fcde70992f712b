/*
 * Declares Package as a model class with no members or behavior.
 */
package com.zentenia.evocinemas.repository.model

class Package {
}
