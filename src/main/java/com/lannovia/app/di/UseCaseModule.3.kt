package com.lannovia.app.di

import com.lannovia.app.domain.usecase.auction.ClaimAuctionRewardUseCase
import com.lannovia.app.domain.usecase.auth.DeleteAccountUseCase
import com.lannovia.app.domain.usecase.auth.SignInAppleUseCase
import com.lannovia.app.domain.usecase.auth.TestUseCase
import com.lannovia.app.domain.usecase.battlefield.GetTemplatesUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.CompleteArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetActiveArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetArcadeBattlefieldUseCase
import com.lannovia.app.domain.usecase.battlefield.arcade.GetBotParamsUseCase
import com.lannovia.app.domain.usecase.challenges.GeneralChallengesStatusUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticleUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqArticlesUseCase
import com.lannovia.app.domain.usecase.faq.GetFaqSectionsUseCase
import com.lannovia.app.domain.usecase.message.GetMessageCategoryStatusesUseCase
import com.lannovia.app.domain.usecase.message.GetMessagesUseCase
import com.lannovia.app.domain.usecase.remote.GetRemoteLanguagesUseCase
import com.lannovia.app.domain.usecase.remote.GetSampleAnalyticsUseCase
import com.lannovia.app.domain.usecase.transaction.ExchangeBalanceUseCase
import org.koin.dsl.module

/**
 * Each single is built the first time it is requested and then shared app-wide, so these use cases
 * must not keep per-call state. The order of declarations here does not matter.
 */
val useCaseModule = module {
    // Each get() is resolved by its parameter type from the loaded Koin modules. A missing type
    // fails only when this use case is first requested, not at startup.
    single { GetActiveArcadeBattlefieldUseCase(get(), get()) }
    single { GetArcadeBattlefieldUseCase(get()) }
    single { CompleteArcadeBattlefieldUseCase(get(), get()) }
    single { GetBotParamsUseCase(get(), get()) }

    single { GetTemplatesUseCase(get()) }
    single { TestUseCase(get()) }

    single { DeleteAccountUseCase(get()) }
    single { SignInAppleUseCase(get(), get(), get(), get(), get()) }
    single { GetFaqArticlesUseCase(get()) }
    single { GetFaqArticleUseCase(get()) }
    single { GetFaqSectionsUseCase(get()) }
    single { GetMessagesUseCase(get()) }
    single { GetMessageCategoryStatusesUseCase(get()) }
    single { ClaimAuctionRewardUseCase(get(), get(), get(), get()) }

    single { GeneralChallengesStatusUseCase(get()) }
    single { ExchangeBalanceUseCase(get(), get(), get()) }
    single { GetSampleAnalyticsUseCase(get(), get()) }
    single { GetRemoteLanguagesUseCase(get()) }
}
