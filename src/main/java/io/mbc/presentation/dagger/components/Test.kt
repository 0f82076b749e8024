/*
 * Empty class with no members, declaring nothing for Dagger to use.
 */
package io.mbc.presentation.dagger.components

class Test
