/*
 * A protobuf-lite builder whose message type is picked by an integer code: the constructor maps
 * the code to that message's default instance and hands it to GeneratedMessageLite.Builder, so
 * every later builder call works on that type. Codes 1 to 29 select messages from this package and
 * the pagination, service, tournament and query packages; every other code, including 0 and
 * negatives, yields a TokenMessage builder.
 */
package ads.protocol;

import app.query.AccountTotal;
import app.query.EmptyMessage;
import app.query.EmptyMessage2;
import app.query.ItemList;
import app.query.ItemPage2;
import app.query.OrderItemList;
import app.query.OwnerPosition;
import app.query.QueryResult;
import app.query.UserProfile2;

import tournament.api.CloseTournamentResponse;
import tournament.api.LeaveTournamentResponse;
import tournament.api.PaginatedItems;
import tournament.api.ParticipationRecord;
import tournament.api.TournamentInfoResponse;
import tournament.api.TournamentListResponse;
import tournament.api.TournamentRequest;
import tournament.api.TournamentResponse;
import tournament.api.TournamentStatusResponse;
import tournament.api.TournamentSummary;

import pagination.PageCursor;

import service.ServiceRequest;
import service.ServiceResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageSelector extends GeneratedMessageLite.Builder {

    // Default instance of the message type the builder is created for.
    private static GeneratedMessageLite defaultInstance(int i) {
        // Codes are matched exactly and start at 1; a code outside 1 to 29 is not rejected but
        // falls through to the default branch.
        switch(i) {
            case 1:
                return InstallReferrerResponse.getDefaultInstance();
            case 2:
                return UserRewards.getDefaultInstance();
            case 3:
                return TimeResponse.getDefaultInstance();
            case 4:
                return PresenceResponse.getDefaultInstance();
            case 5:
                return TransferReferrerResponse.getDefaultInstance();
            case 6:
                return FrontendMessage.getDefaultInstance();
            // Example: new ProtoMessageSelector(7) builds a StatsBundle, the response type of the
            // UserStatistics descriptor in AdUtils2.
            case 7:
                return StatsBundle.getDefaultInstance();
            case 8:
                return PageCursor.getDefaultInstance();
            case 9:
                return ServiceRequest.getDefaultInstance();
            case 10:
                return ServiceResponse.getDefaultInstance();
            // Codes 11 to 20 cover the tournament API messages.
            case 11:
                return TournamentRequest.getDefaultInstance();
            case 12:
                return TournamentListResponse.getDefaultInstance();
            case 13:
                return TournamentSummary.getDefaultInstance();
            case 14:
                return PaginatedItems.getDefaultInstance();
            case 15:
                return ParticipationRecord.getDefaultInstance();
            case 16:
                return TournamentResponse.getDefaultInstance();
            case 17:
                return TournamentInfoResponse.getDefaultInstance();
            case 18:
                return CloseTournamentResponse.getDefaultInstance();
            case 19:
                return TournamentStatusResponse.getDefaultInstance();
            case 20:
                return LeaveTournamentResponse.getDefaultInstance();
            // Codes 21 to 29 cover app.query messages; some of these classes name their accessor
            // defaultInstance() instead of getDefaultInstance().
            case 21:
                return EmptyMessage.defaultInstance();
            case 22:
                return QueryResult.getDefaultInstance();
            case 23:
                return ItemList.getDefaultInstance();
            case 24:
                return EmptyMessage2.getDefaultInstance();
            case 25:
                return AccountTotal.getDefaultInstance();
            case 26:
                return OwnerPosition.getDefaultInstance();
            case 27:
                return UserProfile2.getDefaultInstance();
            case 28:
                return OrderItemList.defaultInstance();
            case 29:
                return ItemPage2.defaultInstance();
            // Also reached by 0, negatives and any code above 29, e.g. 30.
            default:
                return TokenMessage.getDefaultInstance();
        }
    }

    /**
     * The code is used only here; the builder keeps no record of which code chose its type.
     */
    public ProtoMessageSelector(int messageType) {
        super(defaultInstance(messageType));
    }
}
