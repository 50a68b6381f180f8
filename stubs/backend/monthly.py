# Monthly-package routes of the stand-in: categories, goods, expressions, save, status tabs, list, operate, sub-orders.
# catalog.json "month": cate = the category ids offered monthly (their subs and goods come from "subs"/"goods"), zan_type.
import json
import time
from decimal import Decimal, InvalidOperation

from core import catalog, err, need_user, next_id, now, ok, route, store

STATUS = [('进行中', '1'), ('已完成', '2'), ('已取消', '3'), ('已暂停', '4'), ('异常', '5')]


def month():
    return catalog().get('month', {})


def goods_of(goods_id):
    return next((g for g in catalog().get('goods', []) if str(g.get('goods_id')) == str(goods_id)), None)


def monthly():
    return store.setdefault('monthly', {})


def buttons(status):
    return {'stop': '1' if status == '1' else '0',
            'start': '1' if status == '4' else '0',
            'cancel': '1' if status in ('1', '4') else '0'}


def parse_time(text):
    try:
        return time.mktime(time.strptime(text, '%Y-%m-%d %H:%M'))
    except (TypeError, ValueError):
        return None


@route('/api/month/cate')
def month_cate(p):
    cates = month().get('cate', [])
    return ok([{'category_id': c['category_id'], 'category_name': c['category_name']}
               for c in catalog().get('categories', []) if c['category_id'] in cates])


@route('/api/month/cateSub')
def month_cate_sub(p):
    if p.get('category_id') not in month().get('cate', []):
        return ok([])
    return ok([{'category_sub_id': s['category_sub_id'], 'category_sub_name': s['category_sub_name']}
               for s in catalog().get('subs', []) if s['parent_id'] == p.get('category_id')])


@route('/api/month/goods')
def month_goods(p):
    keys = ('goods_id', 'goods_name', 'goods_img', 'price', 'category_id', 'category_sub_id')
    return ok([{k: str(g.get(k, '')) for k in keys} for g in catalog().get('goods', [])
               if g['category_sub_id'] == p.get('category_sub_id') and g['category_id'] in month().get('cate', [])])


@route('/api/goods/zanType')
def zan_type(p):
    return ok(month().get('zan_type', []))


@route('/api/month/status')
def month_status(p):
    return ok([{'tag': t, 'value': v} for t, v in STATUS])


@route('/api/month/save')
def month_save(p):
    u = need_user(p)
    if not p.get('url', '').strip():
        return err(2001, '请输入链接地址')
    try:
        items = json.loads(p.get('goods', ''))
    except ValueError:
        items = None
    if not items or not all(isinstance(i, dict) and goods_of(i.get('goods_id')) for i in items):
        return err(2002, '请选择包月商品')
    start, end = parse_time(p.get('start_time')), parse_time(p.get('end_time'))
    if start is None or end is None:
        return err(2003, '请选择开始时间和结束时间')
    if end <= start:
        return err(2004, '结束时间必须晚于开始时间')
    number = p.get('number', '')
    if not number.isdigit():
        return err(2005, '请输入维护总数')
    for i in items:
        lo, hi = i.get('start', ''), i.get('end', '')
        if not lo.isdigit() or not hi.isdigit() or int(lo) > int(hi):
            return err(2006, '请正确输入最低和最高数量')
    order_id = 'BY%06d' % next_id('monthly')
    create_time = now()
    subs = []
    for i in items:
        g = goods_of(i['goods_id'])
        sub_id = str(20190000 + next_id('orders'))
        try:
            amount = str(Decimal(str(g.get('price', '0'))) * int(i['start']))
        except InvalidOperation:
            amount = '0'
        store.setdefault('orders', {})[sub_id] = {
            'order_id': sub_id, 'user_id': u['user_id'], 'goods_id': str(g['goods_id']),
            'goods_name': g.get('goods_name', ''), 'goods_img': g.get('goods_img', ''), 'number': i['start'],
            'url': p['url'], 'amount': amount, 'status': '1', 'is_list': i.get('is_list', '0'), 'order_wait': '', 'wait_status': '',
            'create_time': create_time, 'params': dict(i, url=p['url']), 'api': 'month', 'month': order_id}
        subs.append(sub_id)
    monthly()[order_id] = {
        'order_id': order_id, 'user_id': u['user_id'], 'nickname': u.get('nickname', ''), 'url': p['url'],
        'number': number, 'start_time': p['start_time'], 'end_time': p['end_time'], 'source': p.get('source', ''),
        'goods': items, 'status': '1', 'create_time': create_time, 'button': buttons('1'), 'sub_orders': subs,
        'params': {k: v for k, v in p.items() if k not in ('sign', '_files')}}
    return ok({'order_id': order_id}, '提交成功')


@route('/api/month')
def month_list(p):
    u = need_user(p)
    status = p.get('status', '0')
    rows = [m for m in monthly().values() if m['user_id'] == u['user_id'] and status in ('0', m['status'])]
    keys = ('order_id', 'status', 'number', 'nickname', 'create_time', 'button', 'url', 'start_time', 'end_time')
    return ok({'data': [{k: m[k] for k in keys} for m in reversed(rows)]})


@route('/api/month/operate')
def month_operate(p):
    u = need_user(p)
    m = monthly().get(p.get('order_id', ''))
    if m is None or m['user_id'] != u['user_id']:
        return err(2010, '订单不存在')
    op = p.get('operate')
    rules = {'stop': (('1',), '4', '暂停成功'), 'start': (('4',), '1', '开启成功'),
             'cancel': (('1', '4'), '3', '取消成功')}
    if op not in rules:
        return err(2011, '操作类型错误')
    allowed, status, msg = rules[op]
    if m['status'] not in allowed:
        return err(2012, '当前状态不能进行此操作')
    m['status'] = status
    m['button'] = buttons(status)
    return ok(None, msg)


@route('/api/month/<id>')
def month_sub_orders(p):
    u = need_user(p)
    m = monthly().get(p['id'])
    if m is None or m['user_id'] != u['user_id']:
        return err(2010, '订单不存在')
    orders = store.get('orders', {})
    keys = ('order_id', 'goods_id', 'goods_name', 'number', 'url', 'status', 'is_list', 'order_wait', 'create_time')
    rows = [orders[o] for o in m['sub_orders'] if o in orders]
    return ok({'data': [dict({k: str(o.get(k, '')) for k in keys}, month=m['order_id']) for o in rows]})
