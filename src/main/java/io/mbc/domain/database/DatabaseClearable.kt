/*
 * Marks database components as OnLogoutClearable, with the same contract as that interface and no
 * added members.
 */
package io.mbc.domain.database

import io.mbc.domain.interfaces.OnLogoutClearable

interface DatabaseClearable : OnLogoutClearable
