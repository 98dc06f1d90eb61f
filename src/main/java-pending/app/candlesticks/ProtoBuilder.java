package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;

import app.common.CommonMessage;
import app.notification.CategoryList;
import app.notification.ListResponse;
import app.notification.Notification2;
import app.notification.PreferenceSettings;
import app.notification.Preference;
import app.grpc.RewardMessage;
import app.grpc.ItemsMessage;
import app.grpc.ItemsResponse;
import app.create.CreateResponse;
import app.referral2.TokenMessage;
import app.referral2.ReferrerRecords;
import app.referral2.ReferralBonusStatus;

// Held: the ProtoBuilder message types no message in the build builds through it (their messages have their own
// builders, or are not in the tree: CommonMessage, CreateResponse), and types 28-29, whose messages wait on
// referral2's DescriptorBuilder. See README-merged.md.
final class ProtoBuilderHeld {

    private static GeneratedMessageLite defaultInstanceOf(int messageType) {
        switch (messageType) {
            case 5:
                return CommonMessage.getDefaultInstance();
            case 18:
                return CategoryList.getDefaultInstance();
            case 19:
                return ListResponse.getDefaultInstance();
            case 20:
                return Notification2.getDefaultInstance();
            case 21:
                return PreferenceSettings.getDefaultInstance();
            case 22:
                return Preference.getDefaultInstance();
            case 23:
                return RewardMessage.getDefaultInstance();
            case 24:
                return ItemsMessage.getDefaultInstance();
            case 25:
                return ItemsResponse.getDefaultInstance();
            case 26:
                return CreateResponse.getDefaultInstance();
            case 27:
                return TokenMessage.getDefaultInstance();
            case 28:
                return ReferrerRecords.getDefaultInstance();
            default:
                return null;
        }
    }
}
