package io.mbc.data.repositories

/**
 * Ids as FranchiseeRepositoryImpl names them; both are the plain Long ids of FranchiseeRepository.
 */
typealias HttpFranchiseeId = Long
typealias HttpCashpointId = Long
