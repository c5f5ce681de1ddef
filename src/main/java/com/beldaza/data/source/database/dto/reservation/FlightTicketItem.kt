package com.beldaza.data.source.database.dto.reservation

/**
 * All fields are vars in the generated equals and hashCode, so changing an item held in a HashSet
 * or used as a map key breaks its lookup. showPlace and showTransfer are passed separately, not
 * derived from place or transfer.
 */
data class FlightTicketItem(
    var flightTimeStr: String?,
    var transferTimeStr: String?,
    var serviceClass: String?,
    var flightNumber: String?, // 항공편
    var flightTime: String?, // 항공 시간
    var transferTime: String?, // 경유지 시간
    var planeCode: String?, // 기종코드
    var planeName: String?, // 기종

    var departureCode: String?, // 출발 코드
    var departureCountry: String?, // 출발 국가
    var departureCity: String?, // 출발 도시
    var departureAirport: String?, // 출발 지명(ex.인천국제공항)
    var departureTerminal: String?,
    var departureDateTime: String?,
    var departureDayOfWeek: String?,

    var arrivalCode: String?, // 도착 코드
    var arrivalCountry: String?, // 도착 국가
    var arrivalCity: String?, // 도착 도시
    var arrivalAirport: String?, // 도착 지명(ex.인천국제공항)
    var arrivalTerminal: String?,
    var arrivalDateTime: String?,
    var arrivalDayOfWeek: String?,

    var airlineCode: String?, // 항공 코드
    var airlineName: String?, // 항공사
    var airlineLogoUrl: String?,

    var baggageInfo: String?, // 수하물 정보

    // for Place
    var place: String?, // 좌석
    var travelTime: String?, // 항공 시간
    var showPlace: Boolean, // 좌석은 있을 수도 있고 없을 수도 있다.

    // for Transfer
    var transfer: String?, // 경유지
    var showTransfer: Boolean // 경유지가 있을 수도 있고 없을 수도 있다.
)
